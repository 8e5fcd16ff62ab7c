/*
 * Static helpers that cast a decode source and set the memory size policy and allocator on an
 * ImageDecoder, which Android hands out inside an OnHeaderDecodedListener callback.
 */
package app.image;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderConfig
{
	/**
	 * The cast throws ClassCastException when object is not an ImageDecoder.Source.
	 */
	public static void checkSource(Object object) {
		ImageDecoder.Source source = (ImageDecoder.Source) object;
	}
	public static void useLowMemoryPolicy(ImageDecoder imageDecoder) {
		imageDecoder.setMemorySizePolicy(0);
	}
	public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
		imageDecoder.setAllocator(1);
	}
}
