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
    CompositeValue getAddressInfo();

    GeoInfo getPairInfo();

    byte[] getPairInfoBytes();

    CompositeValue getDetails();

    LicenseInfo getSummary();

    EmailInfo getStatusInfo();

    TextPair getLinkInfo();

    TextPair getSpanInfo();

    PhoneInfo getRange();

    String getSummaryText2();

    int getCode();

    int getCount();

    String getText();

    ValueHolder getGeoInfo();

    Point[] getPoints();

    Rect getBoundingBox();
}
