package cn.rennolor.idphoto.ui.meipai;

public class HomeViewModel extends androidx.lifecycle.ViewModel {}
