// Stand-in for the Renderers library's RendererBuilder (its served 3.x is built on the
// pre-androidx support library): builds a fresh renderer for each row from one prototype.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class RendererBuilder<T> {
    private final Renderer<T> prototype;

    public RendererBuilder(Renderer<T> prototype) {
        this.prototype = prototype;
    }

    Renderer<T> build(ViewGroup parent) {
        Renderer<T> renderer = prototype.copy();
        renderer.onCreate(LayoutInflater.from(parent.getContext()), parent);
        return renderer;
    }
}
