package background;

/**
 * DataService's listening thread: it stays alive while running is set and the service has not
 * interrupted it, so the service process is kept busy between syncs.
 */
public final class WorkerThread extends Thread {
    public volatile boolean running;

    public WorkerThread() {
        super("DataServiceWorker");
        setDaemon(true);
    }

    @Override
    public void run() {
        while (running && !isInterrupted()) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
