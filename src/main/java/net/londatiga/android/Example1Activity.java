package net.londatiga.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class Example1Activity extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.example1);
        
    	// Each item gets a distinct id (1, 2 or 3), a title and a drawable.
    	a addItem 		= new a(1, "Add", getResources().getDrawable(R.drawable.add));
    	a acceptItem 	= new a(2, "Accept", getResources().getDrawable(R.drawable.accept));
    	a uploadItem 	= new a(3, "Upload", getResources().getDrawable(R.drawable.up));
    	
    	uploadItem.a(true);
    	
    	/**
    	 * 创建弹出框
    	 */
    	final m 		quickAction 	= new m(this);   	
    	quickAction.a(addItem);
    	quickAction.a(acceptItem);
    	quickAction.a(uploadItem);
    	
    	quickAction.a(new b(this));
    	
    	quickAction.a(new c(this));
    	
    	// Both buttons are given the same quickAction instance. The layout example1 must contain
    	// btn_top and btn_bottom.
    	final Button btnTop 	= (Button) findViewById(R.id.btn_top);
        final Button btnBottom 	= (Button) findViewById(R.id.btn_bottom);
        
    	//设置位于顶部的按钮的点击事件
        btnTop.setOnClickListener(new d(this, quickAction));
        
        //设置位于底部的按钮的点击事件
        btnBottom.setOnClickListener(new e(this, quickAction));
    }
}
