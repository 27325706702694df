/*
 * Contract for handing one item of type D to a destination of type E.
 */
package org.tellarel.job;

public interface PipesOut<D, E> {

    void pushTo(D item, E destination);

}
