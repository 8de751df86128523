// Stand-in for the TourGuide library's Pointer (library not served): a round marker drawn on the
// centre of the tour's target view.
package tourguide.tourguide;

import android.graphics.Color;

public class Pointer {
    int color = Color.WHITE;
}
