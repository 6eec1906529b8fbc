package com.bx.lfjcus;

import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.bx.lfjcus.ui.home.UiStoreActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import java.util.List;

public class HomeTest extends AppTest {

	@Test
	public void smoke() throws Exception {
		loginAs(1);
		app().getMyEntity().setRegisterCity("北京市");
		app().getMyEntity().setRegisterDistrict("朝阳区");
		app().getMyEntity().setLatitude("39.91");
		app().getMyEntity().setLongitude("116.46");
		UiStoreActivity stores = start(UiStoreActivity.class);
		ListView list = ((PullToRefreshListView) stores.findViewById(R.id.around_store_list)).getRefreshableView();
		waitFor("stores", () -> list.getAdapter().getCount() > 1);
		Thread.sleep(500);
		waitFor("x", () -> true);
		System.out.println("TEXTS " + texts(stores.getWindow().getDecorView()));
		stores.findViewById(R.id.map).performClick();
		AMap map = ((MapView) stores.findViewById(R.id.mapView)).getMap();
		Thread.sleep(1000);
		waitFor("x", () -> true);
		List<Marker> markers = map.getMapScreenMarkers();
		System.out.println("MARKERS " + markers.size());
		for (Marker m : markers) System.out.println("M " + m.getTitle() + " " + m.getPosition());
		if (!markers.isEmpty()) {
			View info = stores.getInfoWindow(markers.get(0));
			System.out.println("INFO " + texts(info));
		}
	}
}
