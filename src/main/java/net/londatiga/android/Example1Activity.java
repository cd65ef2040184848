/*
 * Demo screen for QuickAction. It builds one popup holding three ActionItems (Add, Accept and
 * Upload), attaches one toast listener for item clicks and another for dismissal, and lets both
 * the top and bottom buttons open that same popup.
 */
package net.londatiga.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class Example1Activity extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.example1);
        
    	// The first argument of each ActionItem is its action id, here 1 to 3 in the order Add,
    	// Accept, Upload.
    	ActionItem addItem 		= new ActionItem(1, "Add", getResources().getDrawable(R.drawable.add));
    	ActionItem acceptItem 	= new ActionItem(2, "Accept", getResources().getDrawable(R.drawable.accept));
    	ActionItem uploadItem 	= new ActionItem(3, "Upload", getResources().getDrawable(R.drawable.up));
    	
    	// Only the Upload item is marked sticky; the other two keep their default.
    	uploadItem.setSticky(true);
    	
    	/**
    	 * 创建弹出框
    	 */
    	final QuickAction 		quickAction 	= new QuickAction(this);   	
    	quickAction.addActionItem(addItem);
    	quickAction.addActionItem(acceptItem);
    	quickAction.addActionItem(uploadItem);
    	
    	quickAction.setOnActionItemClickListener(new ItemToastListener(this));
    	
    	quickAction.setOnDismissListener(new DismissToastListener(this));
    	
    	// Both buttons get a listener around the same quickAction object, so they share one popup.
    	final Button btnTop 	= (Button) findViewById(R.id.btn_top);
        final Button btnBottom 	= (Button) findViewById(R.id.btn_bottom);
        
    	//设置位于顶部的按钮的点击事件
        btnTop.setOnClickListener(new ShowQuickActionListener(quickAction));
        
        //设置位于底部的按钮的点击事件
        btnBottom.setOnClickListener(new ShowQuickActionListener(quickAction));
    }
}
