// Stand-in for the Places SDK's picker modes (com.google.android.libraries.places:places); see
// widget.Autocomplete.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
