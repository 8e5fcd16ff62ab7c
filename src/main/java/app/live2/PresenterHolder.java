/*
 * Creates one shared LiveDataModel at class load, with no pending request and a zero retry count.
 */
package app.live2;

public abstract class PresenterHolder {

    public static final LiveDataModel presenter;

    static {
        LiveDataModel liveDataModel = new LiveDataModel();
        liveDataModel.pending = false;
        liveDataModel.retryCount = 0;
        presenter = liveDataModel;
    }
}
