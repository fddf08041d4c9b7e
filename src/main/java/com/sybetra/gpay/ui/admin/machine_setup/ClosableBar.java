/*
 * A toolbar-style FrameLayout that inflates the closable_bar data-binding layout into itself. It
 * exposes a title and a close click listener through that binding. The title is first read from
 * the ClosableBar styleable in XML and can be replaced later with setTitle.
 */
package com.sybetra.gpay.ui.admin.machine_setup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sybetra.gpay.R;
import com.sybetra.gpay.databinding.ClosableBarBinding;

public class ClosableBar extends FrameLayout {
    /**
     * Created once in the constructor, and every setter writes through it, so the bound layout is
     * what updates on screen.
     */
    private ClosableBarBinding binding;

    public ClosableBar(@NonNull Context context) {
        this(context, null);
    }

    public ClosableBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ClosableBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.closable_bar, this, true);

        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ClosableBar,
                0, 0);

        try {
            // First attribute of the ClosableBar styleable holds the title
            binding.setTitleContent(a.getString(0));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The TypedArray is recycled in finally, so it is released even when reading the title
            // throws.
            a.recycle();
        }
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        binding.setListener(listener);
    }

    public void setTitle(String title) {
        binding.setTitleContent(title);
    }
}
