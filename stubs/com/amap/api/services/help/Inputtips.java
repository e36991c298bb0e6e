// Stand-in for AMap search's Inputtips (AMap's online suggestions can't be reached): suggests up to 10 places for the
// text typed with Android's Geocoder on a worker thread, answering on the main thread (code 1000, else 1902 on an
// IOException such as no geocoder on the device, with no tips).
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.GeocoderCall;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        GeocoderCall.run(context, "Inputtips", geocoder -> {
            List<Tip> tips = new ArrayList<>();
            List<Address> found = geocoder.getFromLocationName(query.keyword, 10);
            for (Address a : found != null ? found : new ArrayList<Address>()) {
                if (GeocoderCall.inCity(a, query.city)) {
                    String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
                    tips.add(new Tip(a.getFeatureName() != null ? a.getFeatureName() : line, line,
                            new LatLonPoint(a.getLatitude(), a.getLongitude())));
                }
            }
            return tips;
        }, (tips, code) -> {
            if (listener != null) {
                listener.onGetInputtips(tips != null ? tips : new ArrayList<>(), code);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }
}
