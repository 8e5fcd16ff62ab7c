/*
 * Gives Gson the full generic type ArrayList<DomainBean> for rebuilding stored domain lists.
 */
package app.live2;

import com.google.gson.reflect.TypeToken;
import com.dorravik.iatv.bean.DomainBean;

import java.util.ArrayList;

class DomainListType extends TypeToken<ArrayList<DomainBean>> {
    public DomainListType() {
    }
}
