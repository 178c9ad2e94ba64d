package internal;

public final class ConstructorMarker {
}
