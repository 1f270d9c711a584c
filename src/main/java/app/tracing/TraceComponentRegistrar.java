package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class TraceComponentRegistrar implements ComponentRegistrarProcessor {
    /**
     * Runs the component's factory inside a trace section named traceName. The pop sits in finally, so a
     * factory that throws still leaves push and pop balanced.
     */
    public static Object runTraced(String traceName, Component component, ComponentContainer componentContainer) {
        try {
            FirebaseTrace.pushTrace(traceName);
            return component.getFactory().create(componentContainer);
        } finally {
            FirebaseTrace.popTrace();
        }
    }

    // Wraps the factory of every named component so that its creation runs inside a trace section.
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> out = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.getName();
            // Components with a null name are added unwrapped, so output keeps input order and
            // size.
            if (name != null) {
                // The loop variable is reassigned below, so the lambda captures this unchanging
                // copy.
                Component<?> original = component;
                component = component.withFactory((ComponentFactory) componentContainer -> {
                    return runTraced(name, original, componentContainer);
                });
            }
            out.add(component);
        }
        return out;
    }
}
