/*
 * Turns one Retrofit instance from the graph into nine typed API clients, with one @Provides
 * method per interface. retrofit.create returns a proxy whose methods become HTTP calls. These
 * methods are unscoped, so each injection point gets a fresh proxy that still shares the base URL,
 * HTTP client and converters of that Retrofit.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.data.account.UsersApi;
import com.sybetra.gpay.data.admin.AdminApi;
import com.sybetra.gpay.data.appinfo.UpdateUserAppInfoApi;
import com.sybetra.gpay.data.auth.AuthApi;
import com.sybetra.gpay.data.device.DeviceApi;
import com.sybetra.gpay.data.domestics.DomesticsApi;
import com.sybetra.gpay.data.refund.RequestRefundApi;
import com.sybetra.gpay.data.report.ReportApi;
import com.sybetra.gpay.data.telemetry.TelemetryApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ApiModule {
	@Provides
	public AuthApi loginApi(Retrofit retrofit) {
		return retrofit.create(AuthApi.class);
	}

	@Provides
	public UsersApi userApi(Retrofit retrofit) {
		return retrofit.create(UsersApi.class);
	}

	@Provides
	public DeviceApi deviceApi(Retrofit retrofit) {
		return retrofit.create(DeviceApi.class);
	}

	@Provides
	public DomesticsApi domesticsApi(Retrofit retrofit) {
		return retrofit.create(DomesticsApi.class);
	}

	@Provides
	public AdminApi adminApi(Retrofit retrofit) {
		return retrofit.create(AdminApi.class);
	}

	@Provides
	public ReportApi reportApi(Retrofit retrofit) {
		return retrofit.create(ReportApi.class);
	}

	@Provides
	public TelemetryApi telemetryApi(Retrofit retrofit) {
		return retrofit.create(TelemetryApi.class);
	}

	@Provides
	public RequestRefundApi refundApi(Retrofit retrofit) {
		return retrofit.create(RequestRefundApi.class);
	}

	@Provides
	public UpdateUserAppInfoApi userAppInfoApi(Retrofit retrofit) {
		return retrofit.create(UpdateUserAppInfoApi.class);
	}
}
