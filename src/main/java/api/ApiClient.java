package api;

public class ApiClient {
    private final ApiService service;

    public ApiClient(ApiService service) {
        this.service = service;
    }

    /** The proxy of the connected service. */
    public ApiService getService() {
        return service;
    }
}
