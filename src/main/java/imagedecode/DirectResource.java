/*
 * Glide Resource that wraps one non-null object: get returns it as given and recycle releases
 * nothing.
 */
package imagedecode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class DirectResource<T> implements Resource<T> {
    public final T value;

    public DirectResource(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public void recycle() {
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // Unchecked cast: this is the value's runtime class, which may be a subclass of T.
        return (Class<T>) value.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        // A fixed size of 1, whatever the value holds.
        return 1;
    }
}
