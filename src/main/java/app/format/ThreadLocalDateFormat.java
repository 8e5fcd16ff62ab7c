package app.format;

import com.dorravik.iatv.service.DataService;

/**
 * A load task of DataService (categories, EPG, extras): it ties the shared LiveDataModel's
 * callbacks to the service that started them, so they can set its flags and notify its clients.
 */
public final class ThreadLocalDateFormat {
    public final DataService dataService;

    public ThreadLocalDateFormat(DataService dataService) {
        this.dataService = dataService;
    }
}
