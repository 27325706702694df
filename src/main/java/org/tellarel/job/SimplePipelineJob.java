/*
 * Lets subclasses implement only process, after which processAndAssign returns All.ALL for every
 * item.
 */
package org.tellarel.job;

public abstract class SimplePipelineJob<C, D, E> extends GenericPipelineJob<C, D, All> {

    protected abstract void process(D item);

    @Override
    protected All processAndAssign(D item) {
        process(item);
        return All.ALL;
    }

}
