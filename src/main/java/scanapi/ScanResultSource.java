package scanapi;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.EmailInfo;
import barcode.GeoInfo;
import barcode.LicenseInfo;
import barcode.PhoneInfo;
import barcode.TextPair;

import holder.ValueHolder;

import model.CompositeValue;

public interface ScanResultSource {
    CompositeValue getCalendarEvent();

    GeoInfo getGeoPoint();

    byte[] getRawBytes();

    CompositeValue getContact();

    LicenseInfo getLicense();

    EmailInfo getEmail();

    TextPair getLink();

    TextPair getSpan();

    PhoneInfo getPhone();

    String getDisplayValue();

    int getFormat();

    int getValueType();

    String getRawValue();

    ValueHolder getWifi();

    Point[] getCornerPoints();

    Rect getBoundingBox();
}
