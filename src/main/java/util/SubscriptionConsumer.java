package util;

import app.epg.DelayTaskManager;

import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.LiveEpg;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Receives the subscribed programmes (kind 0) or matches (kind 1) that MainActivity2 loads at
 * start and hands each one that has not begun yet to DelayTaskManager, which shows the reminder
 * when it starts. LiveEpg.getStart() is in milliseconds, FootballMatchInfo.getUtc_date_time() in
 * seconds.
 */
public final class SubscriptionConsumer implements Consumer<List> {
    public final DelayTaskManager manager;
    public final int kind;

    public SubscriptionConsumer(DelayTaskManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(List items) {
        long now = System.currentTimeMillis();
        for (Object item : items) {
            if (kind == 0) {
                LiveEpg epg = (LiveEpg) item;
                if (epg.getStart() >= now) {
                    manager.schedule(epg);
                }
            } else {
                FootballMatchInfo match = (FootballMatchInfo) item;
                if (match.getUtc_date_time() * 1000L >= now) {
                    manager.addTask(match);
                }
            }
        }
    }
}
