/*
 * Fills the notification list by a random coin flip: success stores four fixed strings and hands
 * them to the view, failure sets the list to null and reports an error.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 消息
 */
public class NotiflationViewModel extends BaseModel<BaseView<List<String>>> {
    public List data;

    public void loadNotiflations(){
        if (new Random().nextBoolean()){
            data =new ArrayList();
            data.add("1");
            data.add("2");
            data.add("3");
            data.add("4");
            if (isViewAttached()) {
                getView().loadSucceed(data);
            }
        }else{
            data=null;
            if (isViewAttached()) {
                getView().loadError("");
            }
        }
        // Runs on both branches, so anything bound to data refreshes even when it became null.
        notifyPropertyChanged(BR.data);
    }
}
