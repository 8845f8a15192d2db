// Stand-in for the Places SDK's place (com.google.android.libraries.places:places), whose picker
// needs Google's Places service. Only the members the app reads exist; a test or the run makes one
// and hands it to the picker stand-in (widget.Autocomplete.setTestPlace).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

  /** The place fields the app asks the picker for. */
  public enum Field { ID, NAME, ADDRESS, LAT_LNG }

  private final String id;
  private final String name;
  private final String address;
  private final LatLng latLng;

  public Place(String id, String name, String address, LatLng latLng) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.latLng = latLng;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }
}
