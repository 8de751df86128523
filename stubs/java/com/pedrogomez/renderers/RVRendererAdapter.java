// Stand-in for the Renderers library's RVRendererAdapter (its served 3.x is built on the
// pre-androidx support library): an androidx RecyclerView.Adapter over a list, whose rows are
// renderers made by a RendererBuilder.
package com.pedrogomez.renderers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<RVRendererAdapter.RendererViewHolder<T>> {
    private final RendererBuilder<T> rendererBuilder;
    private final List<T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, List<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    @Override
    public RendererViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RendererViewHolder<>(rendererBuilder.build(parent));
    }

    @Override
    public void onBindViewHolder(RendererViewHolder<T> holder, int position) {
        holder.renderer.setContent(collection.get(position));
        holder.renderer.render();
    }

    public static final class RendererViewHolder<T> extends RecyclerView.ViewHolder {
        final Renderer<T> renderer;

        RendererViewHolder(Renderer<T> renderer) {
            super(renderer.getRootView());
            this.renderer = renderer;
        }
    }
}
