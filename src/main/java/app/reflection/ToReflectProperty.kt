/*
 * Mutable property reference named toReflect on a ReflectionViewContainer.c_2 receiver. Reads call
 * c_2.a and writes call c_2.b, each given the stored receiver.
 */
package app.reflection

import android.view.View
import com.jackandphantom.carouselrecyclerview.view.ReflectionViewContainer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ToReflectProperty(receiver: ReflectionViewContainer.c_2) :
    MutablePropertyReference0Impl(
        receiver,
        ReflectionViewContainer.c_2::class.java,
        "toReflect",
        "getToReflect()Landroid/view/View;",
        0
    ) {
    override fun get(): Any? {
        return ReflectionViewContainer.c_2.a(this.receiver as ReflectionViewContainer.c_2)
    }

    override fun set(value: Any?) {
        // The value is cast to View?, so setting a non-View value throws ClassCastException.
        ReflectionViewContainer.c_2.b(this.receiver as ReflectionViewContainer.c_2, value as View?)
    }
}
