// Stand-in for the vendor messaging SDK's internals: what the SDK's InfraController is started
// with: the SDK's version, the brand (account) whose consumer it keeps, and the HTTP settings
// whose interceptors the SDK's HttpHandler adds.
package SelvoFen.init;

import SelvoFen.network.NetworkConfig;

public class InitOptions {

    public final String sdkVersion;
    public final String brandId;
    public final NetworkConfig interceptorConfig;

    public InitOptions(String sdkVersion, String brandId, NetworkConfig interceptorConfig) {
        this.sdkVersion = sdkVersion;
        this.brandId = brandId;
        this.interceptorConfig = interceptorConfig;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getConsumerConfig() {
        return brandId;
    }

    public NetworkConfig getInterceptorConfig() {
        return interceptorConfig;
    }
}
