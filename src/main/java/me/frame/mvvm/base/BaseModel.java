package me.frame.mvvm.base;

/** The data layer behind a view model; this app's view models keep their data themselves. */
public class BaseModel {
    public void onCleared() {
    }
}
