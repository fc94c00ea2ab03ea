/*
 * Dialog that sets its own content layout when constructed and wraps show, dismiss and the message
 * text in short methods.
 */
package cn.rennolor.idphoto.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import cn.rennolor.idphoto.R;

/**
 * 等待框：转圈和一行提示
 */
public class CustomWaitDialog extends Dialog {

    public CustomWaitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_wait);
    }

    /**
     * Finds the label on each call in the layout set by the constructor.
     */
    public void message(String message) {
        ((TextView) findViewById(R.id.wait_message)).setText(message);
    }

    public void appear() {
        show();
    }

    public void vanish() {
        dismiss();
    }
}
