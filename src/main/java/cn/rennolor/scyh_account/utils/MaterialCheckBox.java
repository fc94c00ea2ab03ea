/*
 * An AppCompatCheckBox that XML layouts can use through its attribute constructor; it adds no
 * behaviour.
 */
package cn.rennolor.scyh_account.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class MaterialCheckBox extends AppCompatCheckBox {
    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
