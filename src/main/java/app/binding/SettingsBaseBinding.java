/*
 * Abstract base holding one action view and a BaseViewModel field, with the observable slot count
 * chosen by the subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.BaseViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding  {
    public BaseViewModel model;
    public SettingsBaseBinding(View root, int localFieldCount, View actionView) {
        super(null, root, localFieldCount);
        this.actionView = actionView;
    }
    public final View actionView;

}
