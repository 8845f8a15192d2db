// Stand-in for the Places SDK's place picker (com.google.android.libraries.places:places), which
// searches Google's Places service as the user types. Only the members the app calls exist. The
// picker's intent opens nothing here; the place it hands back is the one a test or the run set with
// setTestPlace, otherwise none (null), as when the user leaves the picker without choosing.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

public final class Autocomplete {

  private static Place testPlace;

  private Autocomplete() {}

  public static void setTestPlace(Place place) {
    testPlace = place;
  }

  /** The place chosen in the picker whose result is data. */
  public static Place getPlaceFromIntent(Intent data) {
    return testPlace;
  }

  /** The intent the app starts for a result; its answer is read with getPlaceFromIntent. */
  public static final class IntentBuilder {

    public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {}

    public Intent build(Context context) {
      return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE");
    }
  }
}
