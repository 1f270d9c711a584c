package imagedecode;

import androidx.annotation.NonNull;

import c1.v_2;

import x1.l_2;

/**
 * Wraps a value without pooling: recycle does nothing and the reported size is always 1.
 */
public class DirectResource<T> implements v_2<T> {
    public final T value;

    public DirectResource(@NonNull T value) {
        this.value = l_2.d(value);
    }

    @Override
    public void recycle() {
    }

    @Override
    @NonNull
    public Class<T> a() {
        return (Class<T>) value.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
