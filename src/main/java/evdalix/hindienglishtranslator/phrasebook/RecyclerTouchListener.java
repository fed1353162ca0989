/*
 * Turns raw touches on a RecyclerView into click and long-click callbacks that carry the touched
 * child and its position. Each event that lands on a child is fed to a GestureDetector. A
 * completed single tap makes the detector report true, which fires onClick. A long press fires
 * onLongClick from the detector's own callback.
 */
package evdalix.hindienglishtranslator.phrasebook;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener
{


    private ClickListener clickListener;
    private GestureDetector gestureDetector;


    public interface ClickListener
    {
        public void onClick(View view, int position);
        public void onLongClick(View view, int position);
    }

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener)
    {
        this.clickListener=clickListener;
        gestureDetector=new GestureDetector(context,new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapUp(MotionEvent e)
            {
                // Returning true here is what makes gestureDetector.onTouchEvent return true for
                // the up event that ends a tap.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e)
            {
                View child=recyclerView.findChildViewUnder(e.getX(),e.getY());
                if(child!=null && clickListener!=null) {
                    clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                }
            }

        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e)
    {
        View child=recyclerView.findChildViewUnder(e.getX(),e.getY());

        // Short-circuit evaluation means events outside any child, or arriving with no listener,
        // never reach the detector.
        if (child!=null && clickListener!=null && gestureDetector.onTouchEvent(e))
        {
            clickListener.onClick(child,recyclerView.getChildPosition(child));
        }
        // Never intercepts, so the list and its children still receive every event and
        // onTouchEvent is left empty.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e)
    {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b)
    {

    }
}
