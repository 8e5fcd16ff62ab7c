package tasks;

import app.player.ProgressTicker;

/**
 * The once-a-second update of a ProgressTicker (kind 1). Each run schedules the next one on the
 * ticker's main-thread handler, so the ticker keeps updating for as long as it lives.
 */
public final class UpdateFieldsTask implements Runnable {
    public final int kind;
    public final ProgressTicker ticker;

    public UpdateFieldsTask(int kind, ProgressTicker ticker) {
        this.kind = kind;
        this.ticker = ticker;
    }

    @Override
    public void run() {
        ticker.handler.postDelayed(this, 1000L);
    }
}
