/*
 * Second demo screen: it loads the main layout and gives each of the top and bottom buttons its
 * own NewQuickActionListener built with this activity, so what a tap does is decided in that
 * listener, not here.
 */
package net.londatiga.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class QuickActionActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        final Button btnTop 	= (Button) findViewById(R.id.btn_top);
        final Button btnBottom 	= (Button) findViewById(R.id.btn_bottom);
        //设置按钮的点击事件
        //顶部按钮
        btnTop.setOnClickListener(new NewQuickActionListener(this));
        
        //底部按钮
        btnBottom.setOnClickListener(new NewQuickActionListener(this));
    }
}
