package app.account.model;

/**
 * One operand of a picture sum: the number of pictures it shows.
 */
public interface Operand {
    /**
     * The picture sum adds these values, one per operand.
     */
    int getValue();
}
