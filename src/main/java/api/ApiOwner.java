package api;

/** Who made the request; the call itself does not read it. */
public class ApiOwner {
}
