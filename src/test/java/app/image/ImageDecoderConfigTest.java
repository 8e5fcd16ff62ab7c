/*
 * Checks ImageDecoderConfig and IdentityKey under Robolectric. A real PNG is decoded so that the
 * header listener receives an actual ImageDecoder, and the two config calls are applied to it and
 * read back. checkSource accepts the decoder source and rejects other objects. The identity
 * transform hands back the resource it was given.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageDecoderConfigTest {

    @Test
    public void decoderGetsLowRamSoftwareSettingsAndIdentityKeepsTheResource() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 bitmap compressed to PNG gives bytes that the decoder can read.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray()));
        ImageDecoderConfig.checkSource(source);
        // The listener runs inside decodeBitmap, so its readings are kept in this array for the
        // asserts after the call.
        int[] seen = new int[2];
        ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            ImageDecoderConfig.useLowMemoryPolicy(decoder);
            ImageDecoderConfig.useSoftwareAllocator(decoder);
            seen[0] = decoder.getMemorySizePolicy();
            seen[1] = decoder.getAllocator();
        });
        assertEquals(ImageDecoder.MEMORY_POLICY_LOW_RAM, seen[0]);
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, seen[1]);
        // A string is not an ImageDecoder.Source, so the cast in checkSource fails.
        assertThrows(ClassCastException.class, () -> ImageDecoderConfig.checkSource("not a source"));

        Resource<String> resource = new SimpleResource<>("image");
        // With an 8x8 target the very same instance comes back, not a copy.
        assertSame(resource, IdentityKey.INSTANCE.transform(RuntimeEnvironment.getApplication(), resource, 8, 8));
    }
}
