/*
 * Builds plain dialogs from one layout. from() captures the context and layout id, and each
 * create() call returns a new Dialog with that layout as its content.
 */
package cn.rennolor.idphoto.ui.meipai;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog showing the given layout.
 */
public class DialogBuilder {

    private final Context context;
    private final int layoutId;

    private DialogBuilder(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public static DialogBuilder from(Context context, int layoutId) {
        return new DialogBuilder(context, layoutId);
    }

    public Dialog create() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layoutId);
        return dialog;
    }
}
