package unnamed;

/**
 * A row of the packet table. Status 0 is playable, anything else is locked.
 */
public final class Pack {
    private final int id;
    private final int status;

    Pack(int id, int status) {
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
