// Stand-in for the Renderers library's Renderer (its served 3.x is built on the pre-androidx
// support library): one row's view, inflated once and rendered again for each content it shows.
// Builders hand out copies of a prototype renderer.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Renderer<T> implements Cloneable {
    private View rootView;
    private T content;

    /** Inflates the row's view; called once per copy. */
    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    /** Shows getContent() in the row's view. */
    public abstract void render();

    public T getContent() {
        return content;
    }

    public View getRootView() {
        return rootView;
    }

    void onCreate(LayoutInflater inflater, ViewGroup parent) {
        rootView = inflate(inflater, parent);
    }

    void setContent(T content) {
        this.content = content;
    }

    @SuppressWarnings("unchecked")
    Renderer<T> copy() {
        try {
            return (Renderer<T>) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
