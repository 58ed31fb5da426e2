package com.taltalia.qvweb.publico.entity;

/**
 * Stand-in for the web library's value holders.
 */
public class QvRetBean {

    /**
     * Two values carried together through a stream.
     */
    public static class Bean2<A, B> {
        private final A value1;
        private final B value2;

        public Bean2(A value1, B value2) {
            this.value1 = value1;
            this.value2 = value2;
        }

        public A getValue1() {
            return value1;
        }

        public B getValue2() {
            return value2;
        }
    }
}
