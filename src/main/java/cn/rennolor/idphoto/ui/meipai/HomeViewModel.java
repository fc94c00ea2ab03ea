package cn.rennolor.idphoto.ui.meipai;

import androidx.lifecycle.ViewModel;

/**
 * The model bound to activity_main. The layout reads nothing from it yet.
 */
public class HomeViewModel extends ViewModel {
}
