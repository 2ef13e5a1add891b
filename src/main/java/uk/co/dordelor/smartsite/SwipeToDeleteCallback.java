/*
 * Turns a left or right swipe on a RecyclerView row into a call to one of two abstract handlers,
 * passing the row's adapter position. It also paints a red strip in the space the row uncovers as
 * it slides. ItemTouchHelper calls onChildDraw on each frame of the swipe and onSwiped once the
 * row is gone, and a single ColorDrawable is reused for every frame.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets rows of a list be swiped away left or right, showing red behind the row while it moves.
 * Subclasses decide what a swipe does.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ColorDrawable background;

    public SwipeToDeleteCallback(Context context) {
        // Drag flags of 0 mean rows cannot be picked up and moved; only horizontal swipes are
        // enabled.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.redColour));
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Any direction other than LEFT goes to the right-swipe handler.
        if (direction == ItemTouchHelper.LEFT) {
            onItemSwipedLeft(viewHolder.getAdapterPosition());
        } else {
            onItemSwipedRight(viewHolder.getAdapterPosition());
        }
    }

    public abstract void onItemSwipedLeft(int position);

    public abstract void onItemSwipedRight(int position);

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        if (dX > 0) {
            // A rightward swipe has a positive dX, so the strip starts at the row's left edge:
            // left 0 and dX 120 give 0 to 120.
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
        } else {
            // A leftward swipe has a negative dX: right 1080 and dX -200 give 880 to 1080, and dX
            // 0 gives an empty strip.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }
        background.draw(c);
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
