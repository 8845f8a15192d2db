/*
 * Parcelable interface that declares getters for size, layout and appearance values such as width,
 * height, scale, alpha, rotation and density, plus setters for rotation and border.
 */
package sized;

import android.os.Parcelable;

public interface SizedParcelable extends Parcelable {

    public int getWidth();

    public int getDepth();

    public float getScale();

    public int getAlpha();

    public int getRotation();

    public void setRotation(int rot);

    public float getSpacing();

    public int getPadding();

    public int getElevation();

    public int getOrientation();

    public boolean isVisible();

    public float getOffset();

    public int getFlags();

    public int getDensity();

    public int getHeight();

    public int getBorder();

    public void setBorder(int size);
}
