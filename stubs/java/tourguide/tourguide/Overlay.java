// Stand-in for the TourGuide library's Overlay (library not served): a translucent shade over the
// screen behind the tooltip. Taps go through it to the views below.
package tourguide.tourguide;

import android.graphics.Color;

public class Overlay {
    int backgroundColor = Color.parseColor("#55000000");
}
