/*
 * Shows the rows of a wrapped RecyclerView adapter with title headers placed between them.
 * setSections computes each header's position in the combined list and stores it in a sparse
 * array. getItemCount, getItemViewType and onBindViewHolder check that array first, and translate
 * every other position back to the wrapped adapter's index before delegating. View types are
 * shifted so that header holders and wrapped holders never share a type. The observer turns every
 * change in the wrapped adapter into a full refresh instead of remapping ranges.
 */
package com.sybetra.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Wraps another adapter and puts a header row before given positions of it. Header rows have view
 * type 0; the wrapped adapter's types are shifted up by one so they never clash with it.
 */
public class SimpleSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved for headers. Wrapped types are offset by one, so a wrapped type 0 becomes 1 here
     * and is turned back into 0 in onCreateViewHolder.
     */
    private static final int SECTION_TYPE = 0;

    private final int mSectionResourceId;
    private final int mTextResourceId;
    private final LayoutInflater mLayoutInflater;
    /**
     * Kept as a raw type, which is why onBindViewHolder needs the unchecked suppression.
     */
    private final RecyclerView.Adapter mBaseAdapter;
    /**
     * Keyed by the header's position in this adapter.
     */
    private final SparseArray<Section> mSections = new SparseArray<>();

    /**
     * sectionResourceId is the header layout and textResourceId the TextView in it that shows the
     * title.
     */
    public SimpleSectionedRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                              RecyclerView.Adapter baseAdapter) {
        mLayoutInflater = LayoutInflater.from(context);
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;

        // Any change in the wrapped adapter shifts the rows, so the whole list is refreshed.
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The caller supplies firstPosition and title; sectionedPosition is filled in by setSections
     * and holds nothing useful before that call.
     */
    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        /**
         * firstPosition is the wrapped adapter's position the header goes before.
         */
        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }

    /**
     * Replaces every header. Each one moves down by the number of headers placed before it.
     */
    public void setSections(Section[] sections) {
        // Clearing first means that a call with an empty array removes every header.
        mSections.clear();

        // Sorts the caller's array in place. The offset below only works when headers are visited
        // in ascending order, and SparseArray.append stays correct but falls back to a slower
        // insert when a key is not larger than the last one.
        Arrays.sort(sections, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));

        int offset = 0;
        for (Section section : sections) {
            // Example: sections at wrapped positions 0 and 3 land at 0 and 4, because one header
            // comes before the second. Two sections with the same firstPosition 3 land at 3 and 4,
            // and both appear before wrapped row 3, which moves to 5.
            section.sectionedPosition = section.firstPosition + offset;
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    private boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /**
     * Subtracts one for every header at or before the given position, walking keys in ascending
     * order and stopping at the first header past it. Example: with headers at 0 and 4, position 5
     * maps to 5 - 2 = 3. Only called for positions that are not headers.
     */
    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeView) {
        if (typeView == SECTION_TYPE) {
            View view = mLayoutInflater.inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        }
        // Undoes the +1 shift so the wrapped adapter receives its own view type.
        return mBaseAdapter.onCreateViewHolder(parent, typeView - 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            // The holder came from the wrapped adapter's onCreateViewHolder, because its view type
            // was not SECTION_TYPE, so the wrapped adapter can bind it directly.
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are checked first; a wrapped row's type is its own type plus one, so it can
        // never collide with 0.
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // Each stored header adds one row, e.g. 10 wrapped rows and 2 headers give 12.
        return mBaseAdapter.getItemCount() + mSections.size();
    }
}
