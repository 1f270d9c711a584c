package imagedecode;

import android.content.Context;

import androidx.annotation.NonNull;

import a1.m_2;

import c1.v_2;

import java.security.MessageDigest;

/**
 * Returns the resource unchanged and adds nothing to the digest.
 */
public final class IdentityTransformation<T> implements m_2<T> {

    public static final m_2<?> IDENTITY = new IdentityTransformation<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        // One shared instance serves every T. No method uses T beyond passing the resource
        // through.
        return (IdentityTransformation<T>) IDENTITY;
    }

    @NonNull
    @Override
    public v_2<T> b(@NonNull Context context, @NonNull v_2<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // no-op
    }
}
