package app.live2;

import com.dorravik.iatv.bean.LiveEpg;

import java.util.concurrent.ConcurrentHashMap;

import app.epg.DelayTaskManager;

/**
 * Both mode branches do the same thing: remove the EPG key from cache.tasks, then call
 * onEpgRemoved, so the callback sees it already gone. tasks must be a ConcurrentHashMap, or the
 * cast throws.
 */
public final class EpgRemoveTask implements Runnable {
    public final int mode;
    public final DelayTaskManager cache;
    public final LiveEpg epg;

    public EpgRemoveTask(DelayTaskManager cache, LiveEpg epg, int mode) {
        this.mode = mode;
        this.cache = cache;
        this.epg = epg;
    }

    @Override
    public void run() {
        switch(this.mode) {
            case 0:
                ((ConcurrentHashMap)this.cache.tasks).remove(this.epg);
                DelayTaskManager.onEpgRemoved(this.cache, this.epg);
                break;
            default:
                ((ConcurrentHashMap)this.cache.tasks).remove(this.epg);
                DelayTaskManager.onEpgRemoved(this.cache, this.epg);
        }

    }
}
