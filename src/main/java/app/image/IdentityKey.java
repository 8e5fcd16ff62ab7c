package app.image;

import android.content.Context;

import java.security.MessageDigest;

import resource.ImageResource;
import transform.ImageTransform;

/**
 * No-op transform: returns the resource unchanged and adds nothing to the cache key digest.
 */
public final class IdentityKey implements ImageTransform
{
    public static final IdentityKey INSTANCE = new IdentityKey();

	@Override
	public void updateKey(MessageDigest digest) {}

	@Override
	public final ImageResource transform(Context context, ImageResource resource, int outWidth, int outHeight) {
        return resource;
	}
}
