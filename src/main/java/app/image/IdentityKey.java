/*
 * Glide transformation that returns the resource it is given unchanged and adds nothing to the
 * disk cache key, so it changes neither the image nor how it is cached.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public final class IdentityKey implements Transformation
{
    public static final IdentityKey INSTANCE = new IdentityKey();

	@Override
	public void updateDiskCacheKey(MessageDigest digest) {}

	@Override
	public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
	}
}
