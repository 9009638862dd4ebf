package app.time

/** What the product-order repository is built with besides its APIs (the graph hands it the order API). */
interface TimeProvider
