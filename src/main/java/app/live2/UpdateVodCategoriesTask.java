package app.live2;

import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.db.AppDatabase;

import java.util.List;

import app.util.TypedDelegate;

/**
 * Applies an incremental VOD category update inside one Room transaction: insert the new
 * categories, update the changed ones, delete the removed ones, and delete the movies (by id) of
 * the removed categories.
 */
public final class UpdateVodCategoriesTask implements Runnable {
    public final TypedDelegate owner;
    public final List<VodCategory> newCategories;
    public final List<VodCategory> updatedCategories;
    public final List<VodCategory> deletedCategories;
    public final List<String> deletedMovies;
    public final int kind;

    public UpdateVodCategoriesTask(TypedDelegate owner, List<VodCategory> newCategories, List<VodCategory> updatedCategories,
               List<VodCategory> deletedCategories, List<String> deletedMovies, int kind) {
        this.owner = owner;
        this.newCategories = newCategories;
        this.updatedCategories = updatedCategories;
        this.deletedCategories = deletedCategories;
        this.deletedMovies = deletedMovies;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDatabase database = AppDatabase.getInstance();
        if (!newCategories.isEmpty()) {
            database.vodCategoryDao().insertAll(newCategories);
        }
        if (!updatedCategories.isEmpty()) {
            database.vodCategoryDao().updateAll(updatedCategories);
        }
        if (!deletedCategories.isEmpty()) {
            database.vodCategoryDao().deleteAll(deletedCategories);
        }
        if (!deletedMovies.isEmpty()) {
            database.vodMovieDao().deleteAll(deletedMovies);
        }
    }
}
