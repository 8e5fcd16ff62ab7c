/*
 * Persists a fetched page of movies for a category, then deletes the stale list from the movie,
 * play-record and collect tables.
 */
package app.live2;

import com.dorravik.iatv.db.AppDatabase;

import java.util.ArrayList;

public final class SaveMoviesTask implements Runnable {

    public final String categoryId;
    public final int page;
    public final ArrayList movies;
    public final ArrayList staleMovies;

    public SaveMoviesTask(ArrayList movies, int page, ArrayList staleMovies, String categoryId) {
        this.movies = movies;
        this.page = page;
        this.staleMovies = staleMovies;
        this.categoryId = categoryId;
    }

    @Override
    public final void run() {
        AppDatabase.getInstance().vodMovieDao().saveMovie(this.movies, this.page);
        ArrayList arrayList = this.staleMovies;
        AppDatabase.getInstance().vodMovieDao().deleteAll(arrayList);
        AppDatabase.getInstance().vodPlayRecordDao().deleteAll(arrayList);
        AppDatabase.getInstance().vodCollectDao().deleteAll(arrayList);
        // The category's update time is stored in epoch seconds.
        AppDatabase.getInstance().vodCategoryDao().updateCategoryDate(this.categoryId, System.currentTimeMillis() / 1000);
    }
}
